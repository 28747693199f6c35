package app.data;

/** The answer to "Ask for another screen". */
public enum RequestStatus {
    Sent,
    Already,
    Failed
}

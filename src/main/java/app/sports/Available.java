/*
 * Wraps one UpdateInfo as the download state for an available release; equality and hashing use
 * only that release.
 */
package app.sports;

/**
 * Download state holding an available release.
 *
 * @property release the release.
 */
public final class Available implements DownloadState {

    public final UpdateInfo release;

    public Available(UpdateInfo updateInfo) {
        this.release = updateInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        return C2.k_2.a(this.release, ((Available) obj).release);
    }

    /**
     * Two Available values holding equal releases are equal and share a hash code.
     */
    public final int hashCode() {
        return this.release.hashCode();
    }

    public final String toString() {
        return "Available(release=" + this.release + ")";
    }
}

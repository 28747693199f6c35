package app.player;

/** The timeline's footer: the space under its last entry. */
public abstract class DayListSingletons {
    public static final T.a footer = new T.a(-1350225421, new DayHeader("", 4), false);
}

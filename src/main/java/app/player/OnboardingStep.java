package app.player;

/**
 * The steps of the first-run setup. onboardingContent branches on the ordinal: 0 the country grid,
 * 1 genres, 2 sports and leagues, 3 teams, 4 the group picker, 5 the channel list.
 */
public enum OnboardingStep {
    Countries,
    Genres,
    Sports,
    Teams,
    Groups,
    Channels;
}

package app.sports;

// A top-level category with an English name, a Polish name and an icon.
public enum ContentCategory {
    Sports("Sports", "Sport", "🏆"),
    Movies("Movies", "Filmy", "🎬"),
    Shows("Shows", "Seriale i kanały", "📺"),
    News("News", "Wiadomości", "📰"),
    Docs("Docs", "Dokumentalne", "🌍"),
    Kids("Kids", "Dla dzieci", "🧸"),
    Music("Music", "Muzyka", "🎵"),
    /**
     * For Events and Other the name field differs from the constant, so display text must come
     * from the field, not Enum.name().
     */
    Events("Events & PPV", "Wydarzenia i PPV", "🎟️"),
    Faith("Faith", "Religijne", "✝️"),
    Other("Everything else", "Pozostałe", "📦");

    public final String name;
    public final String localizedName;
    public final String icon;

    ContentCategory(String name, String localizedName, String icon) {
        this.name = name;
        this.localizedName = localizedName;
        this.icon = icon;
    }

    public final String getIcon() {
        return this.icon;
    }

    // Polish label when the app language is "pl", else the English one.
    public final String getDisplayName() {
        // Any language other than exactly "pl", null included, shows the English name.
        return C2.k_2.a(LocaleState.language.getValue(), "pl") ? this.localizedName : this.name;
    }
}

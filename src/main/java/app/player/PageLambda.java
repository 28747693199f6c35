/*
 * Draws one settings-grid card: the kind picks a title and an icon, and the card body is a
 * CardBody built from the same navigator and kind, so the title and the contents stay matched.
 */
package app.player;

import V1.GuideViewModel;

/**
 * A page of the settings grid: one card whose title, icon and body (a CardBody of the same kind)
 * the kind picks.
 */
public final class PageLambda implements B2.f_2 {
    public final int kind;
    public final GuideViewModel navigator;

    public PageLambda(GuideViewModel navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        C2.k_2.e("$this$item", scope);
        // changed & 17 equal to 16 means bit 0 clear and bit 4 set; with composer.C() also true,
        // the method calls composer.P() and returns without drawing the card.
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        String title;
        String icon;
        // Kinds 1 to 4 and the even kinds 6 to 20 have their own title; any other kind, 0, 5 or 22
        // for example, falls to Favourites while CardBody is still built with that kind.
        switch (kind) {
            case 1:
                title = "Countries & groups";
                icon = "\ud83c\udf0d";
                break;
            case 2:
                title = "Recently watched";
                icon = "\ud83d\udd58";
                break;
            case 3:
                title = "Channel list";
                icon = "\ud83d\udd04";
                break;
            case 4:
                title = "Your friend code";
                icon = "\ud83d\udc65";
                break;
            case 6:
                title = "This TV";
                icon = "\ud83d\udcfa";
                break;
            case 8:
                title = "About";
                icon = "\u2139\ufe0f";
                break;
            case 10:
                title = "Catalogue";
                icon = "\ud83d\uddc2";
                break;
            case 12:
                title = "Using the remote";
                icon = "\ud83c\udfae";
                break;
            case 14:
                title = "Advanced";
                icon = "\ud83d\udddd";
                break;
            case 16:
                title = "Pair your phone";
                icon = "\ud83d\udcf1";
                break;
            case 18:
                title = "Phone link";
                icon = "\ud83d\udd17";
                break;
            case 20:
                title = "Parental PIN";
                icon = "\ud83d\udd12";
                break;
            default:
                title = "Favourites";
                icon = "\u2b50";
                break;
        }
        // The body wrapper uses the same fixed key for every kind, and the card is composed with
        // changed 0.
        ConfigHolder.SectionCard(title, icon, T.b_2.c(-1254092118, new CardBody(navigator, null, null, kind), composer),
                composer, 0);
        return n2.n_2.a;
    }
}

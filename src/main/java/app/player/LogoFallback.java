package app.player;

import app.theme.AppColors;

/**
 * Slots of a logo image. Kinds 0 to 2 are the error content, shown when the logo cannot be
 * loaded: the group tile's initials (0), the option row's name (1) and the channel row's first
 * letter (2), as each row draws them without a logo. Kind 3, the loading content, shows nothing.
 */
public final class LogoFallback implements B2.g {
    public final int kind;
    public final String name;

    public LogoFallback(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object h(Object scope, Object state, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 129) == 128 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        switch (kind) {
            case 0:
                OnboardingScreensKt.logoInitials(name, composer, 0);
                break;
            case 1:
                I.d0_2.b(name, null, 0L, E2.a.I(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131062);
                break;
            case 2:
                I.d0_2.b(K2.k_2.V0(1, name), null, AppColors.textSecondary, E2.a.I(12), null, K0.k_2.j, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                break;
            default:
                break;
        }
        return n2.n_2.a;
    }
}

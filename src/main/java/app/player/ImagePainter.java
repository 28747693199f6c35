package app.player;

import app.sports.Channel;
import app.theme.ColorPalette;

/** A channel's logo on a card of the given size. */
public abstract class ImagePainter {

	/**
	 * The logo fills a width × height card, with the channel name over it when there is no logo
	 * or showName is set; square drops the rounded corners. Defaults: bit 1 no modifier, bit 4 no
	 * name, bit 5 rounded.
	 */
	public static final void channelLogo(Channel channel, X.o_2 modifier, int width, int height, boolean showName, boolean square,
			L.p_2 composer, int changed, int defaults) {
		composer.U(1539305719);
		X.o_2 appliedModifier = (defaults & 2) != 0 ? X.l_2.a : modifier;
		boolean nameShown = (defaults & 16) != 0 ? false : showName;
		boolean squareCorners = (defaults & 32) != 0 ? false : square;
		String logo = channel.logo;
		X.o_2 cardModifier = androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(
				appliedModifier, width), height), squareCorners ? e0.O_2.a_2 : B.e_2.b(10)), ColorPalette.cardBackground, e0.O_2.a_2);
		u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
		int boxKey = L.d_2.I(composer);
		L.m0_2 boxLocals = composer.y();
		X.o_2 boxMaterialized = X.a.d(composer, cardModifier);
		w0.k_2 boxConstructor = ComposeNodeSupport.beginNode(w0.g.c, composer);
		if (composer.B()) {
			composer.l(boxConstructor);
		} else {
			composer.h0();
		}
		w0.e_2 boxKeyHash = ComposeNodeSupport.applyBoxPolicy(composer, boxPolicy, composer, boxLocals);
		if (composer.B() || !C2.k_2.a(composer.L(), boxKey)) {
			ComposeNodeSupport.applyCompositeKeyHash(boxKey, composer, boxKey, boxKeyHash);
		}
		L.d_2.c0(w0.f_2.d(), composer, boxMaterialized);
		composer.U(1539324560);
		if (logo != null) {
			H1.u.c(logo, channel.name, androidx.compose.foundation.layout.c_2.c, u0.h_2.b, composer, 0x1801b0, 4024);
		}
		composer.s();
		composer.U(1539329013);
		if (logo == null || nameShown) {
			I.d0_2.b(channel.name, null, ColorPalette.textPrimary, E2.a.I(16), null, K0.k_2.h, null, 0L, null, null, 0L, 2, false, 2, 0, null,
					null, composer, 3072, 3120, 120818);
		}
		composer.s();
		composer.r();
		composer.s();
	}
}

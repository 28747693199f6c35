/*
 * Same call as slide-out, but with positive 260 instead of -260.
 */
package app.player

suspend fun panelSlideInJob(panel: r.v0_2) {
    d0.d_2.k(
        panel,
        260f,
        q.d_2.n(0.0F, null, 7)
    )
}

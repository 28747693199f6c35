/*
 * Same call as slide-in, but with -260, the opposite sign.
 */
package app.player

suspend fun panelSlideOutJob(panel: r.v0_2) {
    d0.d_2.k(
        panel,
        -260f,
        q.d_2.n(0.0F, null, 7)
    )
}

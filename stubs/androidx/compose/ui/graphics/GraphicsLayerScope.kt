// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (the properties the app sets); the
// headless renderer keeps no graphics layer, so it never calls a layer block.
package androidx.compose.ui.graphics

interface GraphicsLayerScope {
    var alpha: Float
    var translationY: Float
}

// Stand-in for androidx.compose.ui.Modifier (node.WeightedModifier).
package node;

public interface WeightedModifier extends androidx.compose.ui.Modifier {
    /**
     * Compose's Modifier.then returns a Modifier; this stub requires a WeightedModifier.
     */
    @Override
    WeightedModifier then(androidx.compose.ui.Modifier other);
}

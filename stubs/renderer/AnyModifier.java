// The type of every modifier the headless renderer makes: androidx.compose.ui.Modifier under each
// name the decompiled files give it (X.o_2, ui.Modifier, ui.UiModifier, node.WeightedModifier).
package renderer;

public interface AnyModifier extends X.o_2, ui.Modifier, ui.UiModifier, node.WeightedModifier {
    @Override
    AnyModifier then(androidx.compose.ui.Modifier other);
}

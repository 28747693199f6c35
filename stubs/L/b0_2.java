// Stand-in for androidx.compose.runtime.MutableState under its R8 name (L.b0_2). Every mutable
// state the Java side makes is a Box over a real snapshot state, seen under each of its names
// (runtime.ValueState, runtime.MutableValue, state.ValueState, app.ui.compose.ValueState).
package L;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public interface b0_2 extends runtime.ValueState, Z0_2 {
    static Box of(MutableState state) {
        return state == null || state instanceof Box ? (Box) state : new Box(state);
    }

    final class Box implements b0_2, runtime.MutableValue, state.ValueState, app.ui.compose.ValueState {
        public final MutableState real;

        Box(MutableState real) {
            this.real = real;
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }

        @Override
        public void setValue(Object value) {
            real.setValue(value);
        }

        @Override
        public Object component1() {
            return real.component1();
        }

        @Override
        public Function1 component2() {
            return real.component2();
        }

        @Override
        public String toString() {
            return "MutableState(value=" + getValue() + ")";
        }
    }
}

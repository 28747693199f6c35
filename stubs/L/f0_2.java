// Stand-in for androidx.compose.runtime.MutableIntState under its R8 name (L.f0_2): g() reads,
// h(int) writes. Box is a real int state seen under each of its names (runtime.IntState, state.IntState).
package L;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public interface f0_2 extends runtime.IntState {
    static Box of(MutableIntState state) {
        return state == null || state instanceof Box ? (Box) state : new Box(state);
    }

    final class Box implements f0_2, state.IntState {
        public final MutableIntState real;

        Box(MutableIntState real) {
            this.real = real;
        }

        @Override
        public int getIntValue() {
            return real.getIntValue();
        }

        @Override
        public void setIntValue(int value) {
            real.setIntValue(value);
        }

        @Override
        public Integer getValue() {
            return real.getIntValue();
        }

        @Override
        public void setValue(int value) {
            real.setIntValue(value);
        }

        @Override
        public void setValue(Integer value) {
            setValue(value.intValue());
        }

        @Override
        public Integer component1() {
            return real.component1();
        }

        @Override
        public Function1 component2() {
            return real.component2();
        }

        /**
         * Unlike the runtime's own int state, whose text also ends in "@" and its hash code, this
         * gives only the value, as in "MutableIntState(value=3)".
         */
        @Override
        public String toString() {
            return "MutableIntState(value=" + getIntValue() + ")";
        }
    }
}

// Stand-in for androidx.compose.runtime.MutableLongState under its R8 name (L.g0_2): g() reads,
// h(long) writes. Box is a real long state seen under each of its names (runtime.LongState, state.LongState).
package L;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function1;

public interface g0_2 extends runtime.LongState {
    static Box of(MutableLongState state) {
        return state == null || state instanceof Box ? (Box) state : new Box(state);
    }

    final class Box implements g0_2, state.LongState {
        public final MutableLongState real;

        Box(MutableLongState real) {
            this.real = real;
        }

        @Override
        public long getLongValue() {
            return real.getLongValue();
        }

        @Override
        public void setLongValue(long value) {
            real.setLongValue(value);
        }

        @Override
        public Long getValue() {
            return real.getLongValue();
        }

        @Override
        public void setValue(long value) {
            real.setLongValue(value);
        }

        @Override
        public void setValue(Long value) {
            setValue(value.longValue());
        }

        @Override
        public Long component1() {
            return real.component1();
        }

        @Override
        public Function1 component2() {
            return real.component2();
        }

        /**
         * Unlike the runtime's own long state, whose text also ends in "@" and its hash code, this
         * gives only the value, as in "MutableLongState(value=3)".
         */
        @Override
        public String toString() {
            return "MutableLongState(value=" + getLongValue() + ")";
        }
    }
}

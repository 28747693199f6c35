// Stand-in for kotlin.jvm.internal.Ref.LongRef (refs.LongHolder): field value.
package refs;

public final class LongHolder {
    public long value;
}

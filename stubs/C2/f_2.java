// Stand-in for kotlin.jvm.internal.ClassReference under its R8 name (C2.f_2): a is the Java class,
// c the Kotlin names of the primitive types by their Java names.
package C2;

import java.util.Map;

public final class f_2 {
    public static final Map<String, String> c = Map.of("boolean", "kotlin.Boolean", "char", "kotlin.Char", "byte", "kotlin.Byte",
            "short", "kotlin.Short", "int", "kotlin.Int", "float", "kotlin.Float", "long", "kotlin.Long", "double", "kotlin.Double");

    public final Class<?> a;

    public f_2(Class<?> jClass) {
        a = jClass;
    }
}

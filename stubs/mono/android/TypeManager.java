// Stand-in for the Mono for Android runtime.
package mono.android;

public class TypeManager {
    public static final java.util.List<Object> activated = new java.util.ArrayList<>();

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        activated.add(instance);
    }
}

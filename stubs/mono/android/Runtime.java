// Stand-in for the Mono for Android runtime.
package mono.android;

public class Runtime {
    public static String methods;

    public static void register(String managedType, Class<?> type, String table) {
        methods = table;
    }
}

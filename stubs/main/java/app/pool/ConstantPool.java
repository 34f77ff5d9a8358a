// Stand-in for fastjson's shaded ASM ClassWriter (its field list and constant pool are package-private there); only what NotificationNode uses.
package app.pool;

import app.notify.NotificationNode;
import java.util.HashMap;
import java.util.Map;

public class ConstantPool {
    public NotificationNode firstNode;
    public NotificationNode lastNode;
    private final Map<String, Integer> utf8 = new HashMap<>();

    // The constant-pool index of a UTF-8 constant, added on first use.
    public int indexOf(String value) {
        // Counts UTF-8 constants only; ASM numbers all constant kinds together.
        return utf8.computeIfAbsent(value, v -> utf8.size() + 1);
    }
}

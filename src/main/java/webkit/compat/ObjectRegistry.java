/*
 * The set holds strong references, so listed instances stay reachable until removed from it.
 */
package webkit.compat;

import java.util.HashSet;

/**
 * WebView对象注册表
 * 每个创建的实例都会登记到静态集合中
 */
public final class ObjectRegistry {

    public static final HashSet instances = new HashSet();

    public ObjectRegistry() {
        instances.add(this);
    }
}

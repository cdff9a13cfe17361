package l.a;

/**
 * Stand-in for an obfuscated outside name: javax.inject.Provider under its shrunk name. The
 * project's hand-written providers implement it.
 */
public interface a<T> extends javax.inject.Provider<T> {
}

// Stand-in for datatransport's transport factory internals (package-private in the served transport-runtime); only what SqliteEventStoreTask uses.
package runtime;

public interface EncoderConfig {
}

// Stand-in for datatransport's transport factory internals (package-private in the served transport-runtime); only what SqliteEventStoreTask uses.
package runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

// A transport of one context, encoding and transformer.
public class EventEncoder {
    public final TransportContext context;
    public final Encoding encoding;
    public final Transformer<?, byte[]> transformer;
    public final EncoderConfig config;

    public EventEncoder(TransportContext context, Encoding encoding, Transformer<?, byte[]> transformer, EncoderConfig config) {
        this.context = context;
        this.encoding = encoding;
        this.transformer = transformer;
        this.config = config;
    }
}

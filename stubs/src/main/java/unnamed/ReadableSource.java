// Stand-in for media3's DataSource: open, read, close.
package unnamed;

import java.io.IOException;

public interface ReadableSource {
    long open(SourceSpec spec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}

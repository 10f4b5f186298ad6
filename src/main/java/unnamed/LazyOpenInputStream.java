package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream that opens a resource (by opening the associated source) only when {@link #read}
 * is called for the first time.
 */
public final class LazyOpenInputStream extends InputStream {

  public final ReadableSource dataSource;
  public final SourceSpec openDataSpec;
  public final byte[] singleByteArray;

  public boolean opened = false;
  public boolean closed = false;

  /**
   * Constructs an instance to read from {@code dataSource} once opened with {@code openDataSpec}.
   *
   * @param dataSource The source.
   * @param openDataSpec The {@link SourceSpec} for opening {@code dataSource}.
   */
  public LazyOpenInputStream(ReadableSource dataSource, SourceSpec openDataSpec) {
    this.dataSource = dataSource;
    this.openDataSpec = openDataSpec;
    singleByteArray = new byte[1];
  }

  @Override
  public final void close() throws IOException {
    // close can be called repeatedly. It closes the source even if the source was never opened.
    if (!closed) {
      dataSource.close();
      closed = true;
    }
  }

  @Override
  public final int read() throws IOException {
    // Masking maps a byte to 0..255, so -1 means only end of stream. A byte 0xFF returns 255.
    return read(singleByteArray, 0, singleByteArray.length) == -1
        ? -1
        : singleByteArray[0] & 0xFF;
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    // Any read after close fails this check.
    Preconditions.checkState(!closed);
    if (!opened) {
      // The source opens on the first read. opened is set only after open succeeds, so a failed
      // open is retried on the next read.
      dataSource.open(openDataSpec);
      opened = true;
    }
    int result = dataSource.read(buffer, offset, length);
    return result == -1 ? -1 : result;
  }
}

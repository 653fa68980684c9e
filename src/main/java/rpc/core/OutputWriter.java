package rpc.core;

import java.io.OutputStream;

public interface OutputWriter {

    /**
     * Implementations write to outputStream and return an int whose meaning they define.
     */
    int writeTo(OutputStream outputStream);
}

// Part of the stand-in for the app's API server (see StubServer).
package stubs.server;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Writes one protobuf message field by field (the field numbers of Match/MatchOuterClass); default values are left out. */
final class Pb {
    private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(buf);

    /** int32 / int64 (both varints). */
    Pb i(int field, long v) {
        try {
            if (v != 0) out.writeInt64(field, v);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    Pb s(int field, Object v) {
        try {
            String str = v == null ? "" : v.toString();
            if (!str.isEmpty()) out.writeString(field, str);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    Pb m(int field, Pb msg) {
        try {
            if (msg != null) out.writeByteArray(field, msg.bytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    byte[] bytes() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return buf.toByteArray();
    }
}

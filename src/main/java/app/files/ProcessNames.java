/*
 * Reads and parses process names. The current process name is read by pid from a file whose path
 * is built around that pid. Names are split at their first colon into a base and a suffix. The
 * single INSTANCE keeps no state.
 */
package app.files;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.core.text.encoding.decoder.StringDecoder;
import app.core.text.encoding.decoder.StringDecoder2;

import java.io.File;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class ProcessNames {
    public static final ProcessNames INSTANCE = new ProcessNames();

    public final boolean isSubProcessName(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 207));
        // Any colon counts, even at position 0, so ':x' is a sub-process name although
        // getProcessSuffix gives it an empty suffix.
        return StringsKt.indexOf(str, ':', 0, false) != -1;
    }

    public final String getProcessSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 81));
        if (str.length() == 0) {
            return "";
        }
        int colonIndex = StringsKt.indexOf(str, ':', 0, false);
        // No colon (-1) or a leading colon (0) gives an empty suffix; 'app:remote' has its colon
        // at 3 and yields 'remote'.
        if (colonIndex <= 0) {
            return "";
        }
        String substring = str.substring(colonIndex + 1);
        Intrinsics.checkNotNullExpressionValue(substring, StringDecoder2.decode(new byte[]{}, 117));
        return substring;
    }

    public final String getCurrentProcessName() {
        return readProcessName(android.os.Process.myPid());
    }

    public final String readProcessName(int pid) {
        // The path is a decoded prefix, then the pid, then a decoded suffix.
        String path = StringDecoder.decode(new byte[]{}, 45) + pid + StringDecoder2.decode(new byte[]{}, 41);
        File file = new File(path);
        String name = null;
        CharSequence content = null;
        try {
            Source source = Okio.source(file);
            Throwable sourceFailure = null;
            try {
                BufferedSource bufferedSource = Okio.buffer(source);
                Throwable readFailure = null;
                try {
                    content = bufferedSource.readUtf8();
                } catch (Throwable t) {
                    readFailure = t;
                    throw t;
                } finally {
                    // closeFinally closes the buffered source and, if reading failed, attaches any
                    // close failure to that first one; the raw source is closed the same way
                    // afterwards.
                    CloseableKt.closeFinally(bufferedSource, readFailure);
                }
            } catch (Throwable t) {
                sourceFailure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(source, sourceFailure);
            }
        } catch (Exception e) {
            // Exceptions are printed and leave content null, which ends as an empty name; an Error
            // is not caught here and propagates.
            e.printStackTrace();
        }
        if (content != null) {
            // trim identifier-ignorable characters from both ends
            int end = content.length() - 1;
            int start = 0;
            boolean startFound = false;
            // The loop first moves start past leading ignorable characters, then moves end back
            // over trailing ones; 'app' followed by two NUL characters keeps 'app', and empty or
            // all-ignorable content gives an empty name because start ends at end + 1.
            while (start <= end) {
                boolean ignorable = Character.isIdentifierIgnorable(content.charAt(!startFound ? start : end));
                if (!startFound) {
                    if (!ignorable) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!ignorable) {
                        break;
                    }
                    end--;
                }
            }
            name = content.subSequence(start, end + 1).toString();
        }
        return name == null ? "" : name;
    }
}

/*
 * Consults an ordered list of ImageHeaderParser objects and returns the first answer that is not
 * the "no answer" marker. That marker is -1 for the int query and UNKNOWN for the type queries.
 * Stream-based queries mark the stream once and reset it after each parser, so every parser reads
 * from the same starting point. The buffer-based query calls x3.a_2.c on the buffer after each
 * parser instead.
 */
package com.bumptech.glide.load;

import f3.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import l3.v_2;

public final class a_2 {
    public static int a(b_2 arrayPool, InputStream inputStream, List list) throws IOException {
        // A null stream yields -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // The loop below needs mark and reset, so a stream that can't mark is replaced by a
            // v_2 built over it with the pool.
            inputStream = new v_2(inputStream, arrayPool);
        }
        // Every parser may read up to 5 MB before the stream is rewound for the next one.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                int result = imageHeaderParser.d(inputStream, arrayPool);
                if (result != -1) {
                    return result;
                }
            } finally {
                // Runs even when the parser throws, so the next parser starts at the marked
                // position. The exception itself still propagates to the caller.
                inputStream.reset();
            }
        }
        // Also reached when the list is empty or every parser answered -1.
        return -1;
    }

    public static ImageHeaderParser.ImageType b(b_2 arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new v_2(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.c(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Takes the parser list first and the buffer second, the reverse of the other two methods, and
     * needs no array pool.
     */
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.a(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs after every parser attempt, whether it returned or threw, before the next
                // parser sees the same buffer.
                x3.a_2.c(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

/*
 * Serves the player's random-access reads from one file opened read-only in the constructor, whose
 * length is read once there. readAt moves the file pointer only when asked for a different
 * position, and close releases the file.
 */
package com.cylalix.stream.media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/** A local file as the player's data source, read at the offsets the player asks for. */
public class FileMediaDataSource implements IMediaDataSource {
    private RandomAccessFile mFile;
    private final long mFileSize;

    public FileMediaDataSource(File file) throws IOException {
        mFile = new RandomAccessFile(file, "r");
        mFileSize = mFile.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Sequential reads leave the pointer at the next position already, so the seek runs only
        // after a jump.
        if (mFile.getFilePointer() != position) {
            mFile.seek(position);
        }
        if (size == 0) {
            return 0;
        }
        // Returns the count read, which can be less than size, or -1 at end of file, as
        // RandomAccessFile.read does.
        return mFile.read(buffer, offset, size);
    }

    @Override
    public long getSize() throws IOException {
        return mFileSize;
    }

    @Override
    public void close() throws IOException {
        mFile.close();
        mFile = null;
    }
}

package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;

/**
 * Implementations here may return the input itself (EmptyCommand) or null (MirrorCommand with an
 * unknown type).
 */
public interface ImageProcessingCommand
{

    /**
     * 
     * @param src
     *            source bitmap
     * @return source bitmap with applied changes
     */
    public Bitmap process(Bitmap src);

    /**
     * Returns unique identifier for this command.
     * 
     * This identifier is used, for example to store information about a particular command,
     * or to indentify new command in commands chain
     * 
     * @return unique commad ID
     */
    public String getId();

}

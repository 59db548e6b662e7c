/*
 * Identity command: process returns the same Bitmap object it receives, so there is no copy and
 * later changes to either one show in both.
 */
package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;

public class EmptyCommand implements ImageProcessingCommand
{

 public static final String ID = "com.creatiosoft.imagecommands.EmptyCommand";

 public EmptyCommand()
 {
 }

 @Override
 public Bitmap process(Bitmap src)
 {
     return src;
 }

 @Override
 public String getId()
 {
 return ID;
 }
}

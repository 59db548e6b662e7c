/*
 * Two integer codes that tell restoring a saved bitmap apart from restoring a preview bitmap.
 */
package com.tellalor.looksmakeup.makeupapp;

public class EditorSaveConstants {
	
	public static final int RESTORE_SAVED_BITMAP = 0;
	public static final int RESTORE_PREVIEW_BITMAP = 1;

}

/*
 * Shows the picture left in SharingFinal_Image and lets seven buttons replace it with a processed
 * copy. onCreate reads the shared bitmap, and if it is null it shows a toast and closes before
 * inflating any layout. Otherwise it shows the bitmap and registers the activity as the click
 * listener of each button. onClick picks a command by the clicked id, runs it on the bitmap field
 * and shows the result. Because that field is shared state, filters build on one another rather
 * than starting from the first picture.
 */
package com.tellalor.looksmakeup.makeupapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.tellalor.lightphotoeditor.R;
import com.tellalor.looksmakeup.imagecommands.EmbossCommand;
import com.tellalor.looksmakeup.imagecommands.EngravingCommand;
import com.tellalor.looksmakeup.imagecommands.GaussianBlurCommand;
import com.tellalor.looksmakeup.imagecommands.ImageProcessingCommand;
import com.tellalor.looksmakeup.imagecommands.MeanRemovableCommand;
import com.tellalor.looksmakeup.imagecommands.MirrorCommand;
import com.tellalor.looksmakeup.imagecommands.RotateFlyCommand;
import com.tellalor.looksmakeup.utils.Utils;

/**
 * Editor: shows the picture handed over in SharingFinal_Image, and each filter button applies its
 * command to the picture now shown.
 */
public class Home extends Activity implements View.OnClickListener {
	ImageView imgPicture;
	Bitmap bitmap;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bitmap = SharingFinal_Image.getOriginalBitmap();
		// ChoosePic hands over null when the camera's file could not be read.
		if (bitmap == null) {
			// The layout is never set on this path, so imgPicture stays null and onClick must not
			// run; finish() closes the screen before any button exists.
			Utils.showToast(Home.this, "image could not be read");
			finish();
			return;
		}
		setContentView(R.layout.home);

		imgPicture = (ImageView) findViewById(R.id.imgPicture);
		imgPicture.setImageBitmap(bitmap);
		// Only these seven ids get this listener, which is why onClick's default branch returns
		// without touching the picture.
		for (int id : new int[] { R.id.btnEmboss, R.id.btnEngraving, R.id.btnBlur,
				R.id.btnMeanRemoval, R.id.btnMirror, R.id.btnFlip, R.id.btnRotate }) {
			findViewById(id).setOnClickListener(this);
		}
	}

	public void onClick(View v) {
		ImageProcessingCommand command;
		switch (v.getId()) {
		case R.id.btnEmboss:
			command = new EmbossCommand();
			break;
		case R.id.btnEngraving:
			command = new EngravingCommand();
			break;
		case R.id.btnBlur:
			command = new GaussianBlurCommand();
			break;
		case R.id.btnMeanRemoval:
			command = new MeanRemovableCommand();
			break;
		case R.id.btnMirror:
			command = new MirrorCommand(MirrorCommand.FLIP_HORIZONTAL);
			break;
		case R.id.btnFlip:
			command = new MirrorCommand(MirrorCommand.FLIP_VERTICAL);
			break;
		case R.id.btnRotate:
			// Ninety degrees turns the picture a quarter clockwise, so width and height swap: a
			// 3×1 row comes back 1×3.
			command = new RotateFlyCommand(90);
			break;
		default:
			return;
		}
		// The command works on the result of the last click, not the picture first handed over:
		// Mirror and then Rotate on red, green, blue gives the reversed column blue, green, red.
		bitmap = command.process(bitmap);
		imgPicture.setImageBitmap(bitmap);
	}

}

/*
 * Offers three bundled pictures as an alternative to a gallery pick. onCreate registers the
 * activity as the click listener of three image buttons. onClick maps the tapped button to its
 * drawable, decodes it into SharingFinal_Image and then starts Home, which reads it from there.
 */
package com.tellalor.looksmakeup.makeupapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.tellalor.lightphotoeditor.R;

/**
 * The bundled model pictures. A tap hands that picture to Home, as ChoosePic does for a gallery
 * pick.
 */
public class ModelImages extends Activity implements View.OnClickListener {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.model_images);

		findViewById(R.id.imgbtnModel1).setOnClickListener(this);
		findViewById(R.id.imgbtnModel2).setOnClickListener(this);
		findViewById(R.id.imgbtnModel3).setOnClickListener(this);
	}

	public void onClick(View v) {
		int picture;
		switch (v.getId()) {
		case R.id.imgbtnModel1:
			picture = R.drawable.model1;
			break;
		case R.id.imgbtnModel2:
			picture = R.drawable.model2;
			break;
		case R.id.imgbtnModel3:
			picture = R.drawable.model3;
			break;
		default:
			return;
		}
		// The picture must be stored before startActivity, since Home reads SharingFinal_Image in
		// its own onCreate.
		SharingFinal_Image.setOriginalBitmap(BitmapFactory.decodeResource(getResources(), picture));
		startActivity(new Intent(ModelImages.this, Home.class));
	}

}

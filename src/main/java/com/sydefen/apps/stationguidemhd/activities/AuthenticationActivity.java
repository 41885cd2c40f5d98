/*
 * Registers the device with a server using a station number and password read from a scanned QR
 * code. onResume sets the result handler and starts the camera, or first asks for camera
 * permission with request code 3, which onRequestPermissionsResult answers. handleResult checks
 * the code's format, shows a blocking progress dialog and runs RegisterDeviceTask. That task posts
 * the credentials as JSON and stores the returned device ID and key in the "config" preferences.
 * On success it opens TabFragementActivity and finishes; on failure it shows an error and restarts
 * the camera.
 */
package com.sydefen.apps.stationguidemhd.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sydefen.apps.stationguidemhd.R;
import com.sydefen.apps.stationguidemhd.zbar.ZBarScannerView;

import barcode.BarcodeFormat;
import barcode.BarcodeResult;

import app.sync.NetUtils;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AuthenticationActivity extends Activity implements 
ZBarScannerView.ResultHandler{
	/**
	 * Created in onCreate and used by every lifecycle callback, so those callbacks rely on
	 * onCreate having run first.
	 */
	private ZBarScannerView scannerView;
	/**
	 * Holds null whenever no dialog is shown, so the show and dismiss helpers never stack a second
	 * dialog or dismiss one twice.
	 */
	private ProgressDialog progressDialog = null;
	
	private void showLoginError(){
		Toast.makeText(AuthenticationActivity.this, getResources().getString(R.string.register_login_error), 
				Toast.LENGTH_LONG).show();
		
	}
	
	private void dismissProgressDialog(){
		if (progressDialog!=null){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	private void checkCameraPermission() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
			// The request code 3 must match the case handled in onRequestPermissionsResult.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 3);
		}else{
			scannerView.startCamera();
		}	
	}
	
	private  void showProgressDialog() {
		if (progressDialog == null) {
			progressDialog = ProgressDialog.show(
					AuthenticationActivity.this,
					getResources().getString(
							R.string.register_screen_loading),
					getResources().getString(
							R.string.register_screen_loading_please_wait),
					false);

			progressDialog.setCancelable(false);
		}
	}
	
	@Override
	public void handleResult(BarcodeResult rawResult) {
		// Accepts digits, one comma, then at least 64 lowercase letters or digits, such as "42,<64
		// such characters>", which splits into "42" and the key. The second part cannot contain a
		// comma, so the split always yields exactly two parts. Uppercase letters or spaces fail
		// the match.
		String matchstr = "^([0-9]+),([a-z0-9]{64,})$";
		String barcode = rawResult.getContents();
		
		if (barcode.matches(matchstr)){
			String loginData[] = barcode.split(",");
			Bundle dataBundle = new Bundle();
			dataBundle.putString("STATION_NUMBER", loginData[0]);
			dataBundle.putString("STATION_PASSWORD", loginData[1]);
			
			// The dialog is not cancelable and stays until onPostExecute dismisses it; the camera
			// is not restarted meanwhile, so no second scan starts another registration.
			showProgressDialog();
			RegisterDeviceTask registerTask = 
					new RegisterDeviceTask(getApplicationContext(), dataBundle);
			registerTask.execute();
		}else{
			showLoginError();
			// The handler is set again and the camera restarted so scanning continues after a bad
			// code; a started registration restarts it only when it fails.
			scannerView.setResultHandler(this);
			scannerView.startCamera();
		}
	}
	
	
	public void setScanFormats(){
		List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
		// Only QR codes are decoded.
		formats.add(BarcodeFormat.QRCODE);
		
		if(scannerView != null) {
		    scannerView.setFormats(formats);
		}
	}
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_authentication);

		scannerView = new ZBarScannerView(this);    // Programmatically initialize the scanner view
		scannerView.setPreferedCamera(0);
		setScanFormats();
		FrameLayout frameLayout = findViewById(R.id.loginContainer);
		frameLayout.addView(scannerView); 
		
	}

	@Override
	public void onPause() {
		super.onPause();
		scannerView.stopCamera();           // Stop camera on pause
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	    switch (requestCode) {
		    case 3: {
			    // An empty result array, which Android returns when the request is cancelled, is
			    // ignored.
			    if (grantResults.length == 0) {
			    	break;
			    }
			    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			    	scannerView.startCamera();
			    }
			    if (requestCode == 3 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
			    	Toast.makeText(
			    		this, 
			    		"Kamerazugriff zum Fortfahren benötigt! Bitte erlauben Sie den Zugriff unter \"App-Berechtigungen\".", 
			    		Toast.LENGTH_LONG
			    	).show();
			    }
		    }
	    }
	}
	
	@Override
    public void onResume() {
        super.onResume();
        // The handler is set again on every resume, before the camera is started.
        scannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        checkCameraPermission();        // Start camera on resume
    }
	
	
	/**
	 * doInBackground runs on a worker thread, while onPostExecute runs on the UI thread, where it
	 * may touch views and start activities.
	 */
	private class RegisterDeviceTask extends AsyncTask<Void, Void, Boolean> {

		private Context context = null;
		private Bundle bundle = null;
		public RegisterDeviceTask(Context context, Bundle bundle) {
			super();
			this.context = context;
			this.bundle = bundle;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			String serverURL = context.getString(R.string.server_path)+"/api/registerDevice";
			Boolean success = false;
			URL url;
			HttpURLConnection urlConnection = null;
			try {

				url = new URL(serverURL);
				urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setRequestMethod("POST");
				urlConnection.setRequestProperty("Accept", "application/json");
				urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

				OutputStreamWriter wr;
				urlConnection.setDoOutput(true);
				urlConnection.setDoInput(true);
				urlConnection.setConnectTimeout(10000);
				urlConnection.setReadTimeout(10000);
				urlConnection.connect();
				// Builds
				// {"AUTH":{"USER":…,"PASSWD":…},"DEVICE":{"NAME":"","DESCRIPTION":"","TYPE":"ANDROID","APP_TYPE":"MHD"}}.
				JSONObject json = new JSONObject();
				JSONObject auth = new JSONObject();
				JSONObject device = new JSONObject();
				auth.put("USER", bundle.get("STATION_NUMBER"));
				auth.put("PASSWD", bundle.get("STATION_PASSWORD"));
				device.put("NAME","");
				device.put("DESCRIPTION","");
				device.put("TYPE","ANDROID");
				device.put("APP_TYPE","MHD");
				json.put("AUTH",auth);
				json.put("DEVICE",device);
				
				wr = new OutputStreamWriter(urlConnection.getOutputStream());
                wr.write(json.toString());
                wr.flush();
                wr.close();
                
				Boolean isgzip = false;

				// The response encoding header tells NetUtils.readTextDecoded whether the body is
				// gzip-compressed.
				if (urlConnection.getContentEncoding() != null
						&& urlConnection.getContentEncoding().equalsIgnoreCase(
								"gzip")) {
					isgzip = true;
				}

				String s_json;

				// The body is read before the status is checked. For an error status,
				// getInputStream throws, so control goes to the catch block and the task returns
				// false.
				s_json = NetUtils.readTextDecoded(urlConnection.getInputStream(),
						isgzip);
				
				if (urlConnection.getResponseCode()== 200) {
					// The body must hold RESPONSE.STATUS and RESPONSE.DEVICE with ID and WSKEY. A
					// missing key throws JSONException, which also yields false. DEVICE is read
					// before STATUS, so a reply without it fails even when STATUS says SUCCESS.
					JSONObject jobject = new JSONObject(s_json);
					JSONObject response = jobject.getJSONObject("RESPONSE");
					JSONObject device_json = response.getJSONObject("DEVICE");
					if (response.getString("STATUS").compareTo("SUCCESS")==0){
						// write into config
							SharedPreferences settings_db= getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = settings_db.edit();
							editor.putString("DEVICE_ID", device_json.getString("ID"));
							editor.putString("WS_KEY", device_json.getString("WSKEY"));
							// commit writes synchronously before success is set, so the stored ID
							// and key are in place when the next activity starts.
							editor.commit();
							success = true;
					}
				}			

			} catch (Exception e) {
				// Any network, JSON or I/O failure is only logged, and success stays false.
				e.printStackTrace();
			} finally {
				if (urlConnection != null) {
					// Runs on both paths so the connection is released even after an exception.
					urlConnection.disconnect();
				}
			}

			return success;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			dismissProgressDialog();
			if (result) {
				Intent tabFragementActivity = new Intent(AuthenticationActivity.this, TabFragementActivity.class);
				startActivity(tabFragementActivity);
				// Finishing removes the scanner from the back stack once registration has
				// succeeded.
				AuthenticationActivity.this.finish();
			} else {
				showLoginError();
				scannerView.startCamera();
			}
		}		
	}
	

}

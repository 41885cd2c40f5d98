/*
 * Talks to the server's JSON API over HTTP POST with three background tasks, all run from one
 * shared instance: pulling product EAN records into DeliveryRepository, sending a scanned delivery
 * read from a Cursor, and sending EAN/name pairs. Each request carries the device id and key from
 * the "config" preferences under AUTH. The importing and delivering flags make a second start
 * ignored while one is running. Each flag is cleared in its task's onPostExecute, which then tells
 * the registered listeners the result. An import may take several requests, and it stores the
 * server's LAST_UPDATE so that later non-reset imports send it back.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.sydefen.apps.stationguidemhd.R;
import com.sydefen.apps.stationguidemhd.activities.AuthenticationActivity;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;

import events.DeliveryEvent;
import events.DeliveryListener;
import events.ImportListener;
import events.ProgressListener;

import database.DeliveryRepository;

import org.json.JSONArray;
import org.json.JSONObject;

public class EanSyncManager{
	/**
	 * AsyncTask calls onProgressUpdate and onPostExecute on the main thread, so these lists are
	 * walked there; listeners added while a task runs still hear its result.
	 */
	private List<ImportListener> importListeners = new ArrayList<ImportListener>();
	private List<ProgressListener> progressListeners = new ArrayList<ProgressListener>();
	private List<DeliveryListener> deliveryListeners = new ArrayList<DeliveryListener>();
	/**
	 * Set by startImport and cleared only in ImportTask.onPostExecute; while true, further import
	 * requests return at once without queuing.
	 */
	private boolean importing = false;
	/**
	 * Same guard for saveDelivery, cleared in DeliveryTask.onPostExecute.
	 */
	private boolean delivering = false;
	
	/**
	 * Used for preferences, the server path string, the repository and starting the authentication
	 * screen, and held for the life of the single instance.
	 */
	private Context context;
	
	private static EanSyncManager instance;
	
	
	private EanSyncManager(Context cntx) {
		super();
		this.context = cntx;
	}

	
	/**
	 * Only the first caller's context is kept; the argument of every later call is ignored.
	 */
	public static EanSyncManager getInstance(Context c) {
		if(instance == null) {
			instance = new EanSyncManager(c);
		}
		
		return instance;
	}
	
	/**
	 * Receives the REMAINING count that each import reply reports, passed through
	 * onProgressUpdate.
	 */
	private void notifyProgress(Integer p) {
		for(ProgressListener l : progressListeners) {
			l.onProgress(new EventObject(this), p);
		}
	}
	
	private void notifyImportFinished(Boolean result) {
		for(ImportListener l : importListeners) {
			l.onImportFinished(new EventObject(this), result);
		}
	}
	
	private void notifyDeliveryFinished(boolean result) {
		for(DeliveryListener l : deliveryListeners) {
			l.onDelivery(new DeliveryEvent(this, result));
		}
	}
	
	public void addProgressListener(ProgressListener l) {
		progressListeners.add(l);
	}
	
	public void addImportListener(ImportListener l) {
		importListeners.add(l);
	}
	
	public void addDeliveryListener(DeliveryListener l) {
		deliveryListeners.add(l);
	}
	
	/**
	 * Replaces every registered delivery listener, so only the given one hears of later deliveries.
	 */
	public void setDeliveryListener(DeliveryListener l) {
		deliveryListeners.clear();
		deliveryListeners.add(l);
	}
	
	public boolean isImporting() {
		return importing;
	}
	
	/**
	 * A reset import leaves lastUpdate null, so no LAST_UPDATE is sent and the server is asked
	 * from the start.
	 */
	public void startFullImport() {
		startImport(true);
	}
	
	/**
	 * With reset false, the task reads the stored LAST_UPDATE in its constructor before it starts.
	 */
	public void startImport(boolean reset) {
		if(importing) {
			return;
		}
		importing = true;
		new ImportTask(reset).execute();
	}
	
	public void removeImportListener(ImportListener i) {
		importListeners.remove(i);
	}


	/**
	 * The cursor is read on the background thread, so the caller must keep it open until the
	 * delivery listeners are told the result.
	 */
	public void saveDelivery(Cursor cursor, String scanName, String scanDate) {
		if(delivering) {
			return;
		}
		
		delivering = true;
		new DeliveryTask(cursor, scanName, scanDate).execute();
	}
	
	/**
	 * Sends every product the repository returns in one request.
	 */
	public void uploadProducts() {
		HashMap<String, String> products = DeliveryRepository.getInstance(context).getProducts();
		new UpdateTask(products).execute();
	}


	/**
	 * Wraps a single pair in a map so it goes through the same request as a bulk upload.
	 */
	public void uploadProduct(String ean, String name) {
		HashMap<String, String> products = new HashMap<String, String>();
		products.put(ean, name);
		new UpdateTask(products).execute();
	}
	
	
	private class ImportTask extends AsyncTask<Void, Integer, Boolean> {
		private String lastUpdate;
		private String wsKey = null;
		private String deviceId = null;
		
		/**
		 * Preferences are read here, on the calling thread, before execute; a device id or key
		 * that is missing goes out as null.
		 */
		public ImportTask(boolean reset) {
			SharedPreferences settings = context.getSharedPreferences("config", Context.MODE_PRIVATE);
			deviceId = settings.getString("DEVICE_ID", null);
			wsKey = settings.getString("WS_KEY", null);
			
			if(!reset) {
				lastUpdate = settings.getString("LAST_UPDATE", null);
			}
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			final String methodName = "readProductEANDatabase";
			String urlStr = context.getString(R.string.server_path) + "/api/" + methodName;
			
			// 9999 is also the fallback when a reply has no REMAINING.
			int remaining = 9999;
			boolean completed = false;
			// Each pass opens a new connection and sends the lastUpdate that the previous pass
			// stored, so a reply with COMPLETED false makes the next request continue from where
			// that chunk ended.
			while(!completed) {
				HttpURLConnection connection = null;
				try {
					URL url = new URL(urlStr);
					connection = (HttpURLConnection)url.openConnection();
					connection.setRequestMethod("POST");
					connection.setRequestProperty("Accept", "application/json");
					// Because gzip is asked for explicitly, the body is decoded below from the
					// Content-Encoding header rather than by the connection.
					connection.setRequestProperty("Accept-Encoding", "gzip");
					connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
					connection.setDoOutput(true);
					connection.setDoInput(true);
					connection.setConnectTimeout(10000); // 10 secondes
					connection.setReadTimeout(10000);
					
					connection.connect();
					
					JSONObject packet = new JSONObject();
					JSONObject auth = new JSONObject();
					auth.put("USER", deviceId);
					auth.put("PASSWD", wsKey);
					packet.put("AUTH", auth);
					if(lastUpdate != null) {
						packet.put("LAST_UPDATE", lastUpdate);
					}
					// Tells the server this client can take a reply split over several requests,
					// which the loop handles.
					packet.put("ACCEPT_CHUNKED", true);

					OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
				    wr.write(packet.toString());
				    wr.flush();
				    wr.close();
			
				    Boolean isCompressed = connection.getContentEncoding() != null && 
							connection.getContentEncoding().equalsIgnoreCase("gzip");
				    String inputString = NetUtils.readTextDecoded(connection.getInputStream(), isCompressed);
					
					if(connection.getResponseCode() != 200) {
						return false;
					}
					
					DeliveryRepository db = DeliveryRepository.getInstance(context);

					// failures while handling the response end the import without a stack trace
					try {
						JSONObject json = new JSONObject(inputString);
						
						JSONObject response = json.getJSONObject("RESPONSE");
					
					
						// A non-success reply, an AUTH other than OK, or missing DATA ends the
						// import with false, since nothing was saved.
						if(response.getString("STATUS").compareTo("SUCCESS") != 0 
								|| response.getString("AUTH").compareTo("OK") != 0
								|| json.optJSONObject("DATA") == null) {
							// On an auth error, the stored credentials are removed and the
							// authentication screen is started as a new task that clears the
							// existing one. NEW_TASK is needed because the context need not be an
							// activity.
							if(response.getString("STATUS").equals("ERROR") && response.getString("ERR_CODE").equals("AUTH_ERROR")) {
								//invalid workstation
								SharedPreferences settings = context.getSharedPreferences("config", Context.MODE_PRIVATE);
								SharedPreferences.Editor editor = settings.edit();
								editor.remove("DEVICE_ID");
								editor.remove("WS_KEY");
								editor.commit();
								
								//open authentication activity
								Intent intent = new Intent(context, AuthenticationActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								context.startActivity(intent);
							}

							return false;
						}
						
						// Each row has ean and name, which are required, and an optional fixed.
						// For example, "fixed":"1" saves the product as fixed, while a missing
						// field gives "" from optString and saves it as not fixed.
						JSONArray eans = json.getJSONObject("DATA").getJSONArray("EAN");
					
						Log.d("SERVER EAN", "Parsing rows: " + eans.length());
						
						int count = eans.length();
						for (int i = 0; i < count; ++i) {
							JSONObject row = eans.getJSONObject(i);
							String ean = row.getString("ean");
							String name = row.getString("name");
							String fixed = row.optString("fixed");
							
							Log.d("IMPORT", i + " " + ean);
							db.saveProduct(ean, name, fixed != null && fixed.equals("1"));
						}
						
						// optString gives "" when the key is absent, so only a non-empty value
						// replaces the stored one. It is kept both in the preferences and in the
						// field, so the next loop pass sends it.
						String lastUpdate = json.getJSONObject("DATA").optString("LAST_UPDATE");
						if(lastUpdate != null && !lastUpdate.equals("")) {
							SharedPreferences settings = context.getSharedPreferences("config", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = settings.edit();
							editor.putString("LAST_UPDATE", lastUpdate);
							editor.commit();

							this.lastUpdate = lastUpdate;
						}
						
						// A missing COMPLETED counts as true and ends the loop after this chunk.
						completed = json.getJSONObject("DATA").optBoolean("COMPLETED", true);
						remaining = json.getJSONObject("DATA").optInt("REMAINING", 9999);
						publishProgress(remaining);
					} catch (Exception e) {
						// Any parse error, such as a missing key or a malformed body, ends the
						// import with false; rows saved before it stay in the repository.
						return false;
					}
				} catch (Exception e) {
					// Reached by connection, write and read failures.
					e.printStackTrace();
					return false;
				} finally {
					// Runs on every pass and on every early return, so each chunk's connection is
					// released before the next one opens.
					if(connection != null) {
						connection.disconnect();
					}
				}
			}
			
			return true;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			// The flag is cleared before notifying, so a listener may start a new import from its
			// callback.
			importing = false;
			notifyImportFinished(result);
		}
		
		@Override
    	protected void onProgressUpdate(Integer... values) {
			// Only the first value is passed on, because doInBackground publishes one count per
			// chunk.
			notifyProgress(values[0]);
       	}
	}
	
	private class DeliveryTask extends AsyncTask<Void, Void, Boolean> {
		private Cursor cursor;
		private String scanName;
		private String scanDate;
		
		public DeliveryTask(Cursor cursor, String scanName, String scanDate) {
			this.cursor = cursor;
			this.scanName = scanName;
			this.scanDate = scanDate;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			final String methodName = "saveProductDelivery";
			String urlStr = context.getString(R.string.server_path) + "/api/" + methodName;
			
			//loadData
			SharedPreferences settings = context.getSharedPreferences("config", Context.MODE_PRIVATE);
			String deviceId = settings.getString("DEVICE_ID", null);
			String wsKey = settings.getString("WS_KEY", null);
			
			HttpURLConnection connection = null;
			try {
				URL url = new URL(urlStr);
				connection = (HttpURLConnection)url.openConnection();
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Accept", "application/json");
				connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				connection.setDoOutput(true);
				connection.setDoInput(true);
				connection.setConnectTimeout(10000); // 10 secondes
				connection.setReadTimeout(10000);
				
				connection.connect();
				
				JSONObject packet = new JSONObject();
				JSONObject data = new JSONObject();
				JSONObject auth = new JSONObject();
				
				auth.put("USER", deviceId);
				auth.put("PASSWD", wsKey);
				packet.put("AUTH", auth);
				packet.put("SCAN", data);
				data.put("SCANDATE", scanDate);
				data.put("SCANNAME", scanName);
				
				//write the products
				JSONArray entries = new JSONArray();
				//if cursor is empty
				if(!cursor.moveToFirst()) {
					return true;
				}
				
				do {
					JSONObject entry = new JSONObject();
					// getColumnIndexOrThrow throws when a column is absent, and the catch below
					// turns that into false.
					entry.put("EAN", cursor.getString(cursor.getColumnIndexOrThrow("ean")));
					entry.put("QUANTITY", cursor.getInt(cursor.getColumnIndexOrThrow("quantity")));
					entry.put("MHD", cursor.getString(cursor.getColumnIndexOrThrow("mhdate")));
					
					entries.put(entry);
				} while(cursor.moveToNext());
				
				data.put("ENTRIES", entries);
				
				data.put("SCANDATE", scanDate);
				data.put("SCANNAME", scanName);
				
				OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
			    wr.write(packet.toString());
			    wr.flush();
			    wr.close();
			    
			    // The response body is read and logged before the status code is checked.
			    String inputString = NetUtils.readText(connection.getInputStream());
			    Log.d("RESULT: ", inputString);
			    
			    if(connection.getResponseCode() != 200) {
					return false;
				}
				
			} catch(Exception e) {
				
				return false;
			} finally {
				if(connection != null) {
					connection.disconnect();
				}
			}
			
			
			return true;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			// Cleared before notifying, so a listener may start another delivery.
			delivering = false;
			notifyDeliveryFinished(result);
		}
	}
	
	private class UpdateTask extends AsyncTask<Void, Void, Boolean> {
		private HashMap<String, String> products;
		
		public UpdateTask(HashMap<String, String> products) {
			this.products = products;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			final String methodName = "updateProductEAN";
			String urlStr = context.getString(R.string.server_path) + "/api/" + methodName;
			
			//loadData
			SharedPreferences settings = context.getSharedPreferences("config", Context.MODE_PRIVATE);
			String deviceId = settings.getString("DEVICE_ID", null);
			String wsKey = settings.getString("WS_KEY", null);
			
			HttpURLConnection connection = null;
			try {
				URL url = new URL(urlStr);
				connection = (HttpURLConnection)url.openConnection();
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Accept", "application/json");
				connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				connection.setDoOutput(true);
				connection.setDoInput(true);
				connection.setConnectTimeout(10000); // 10 secondes
				connection.setReadTimeout(10000);
				
				connection.connect();
				
				JSONObject packet = new JSONObject();
				JSONObject auth = new JSONObject();
				
				auth.put("USER", deviceId);
				auth.put("PASSWD", wsKey);
				packet.put("AUTH", auth);
				
				//write the products
				JSONArray entries = new JSONArray();
				// Each map key gives one entry, so every EAN appears once, in the map's
				// unspecified order.
				for (String ean : products.keySet()) {
					JSONObject entry = new JSONObject();
					String name = products.get(ean);
					
					entry.put("EAN", ean);
					entry.put("NAME", name);
					entries.put(entry);
				}
				packet.put("EAN", entries);
				
				OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
			    wr.write(packet.toString());
			    wr.flush();
			    wr.close();
			    
			    // The body is read fully and discarded.
			    NetUtils.readText(connection.getInputStream());
			    
			    if(connection.getResponseCode() != 200) {
					return false;
				}
				
			} catch (Exception e) {
				return false;
			} finally {
				if(connection != null) {
					connection.disconnect();
				}
			}
			
			return false;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			
		}
	}
	
}

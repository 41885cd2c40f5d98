/*
 * Static helpers for the sync code: an EAN check-digit test, reading a response stream into text
 * with optional gzip decoding, and turning a DatePicker's selection into a Date.
 */
package app.sync;

import android.widget.DatePicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.GZIPInputStream;

public class NetUtils {
	/**
	 * A null argument throws on length(). For "1234567890128", the first twelve digits weighted
	 * 1,3,1,3… sum to 92, and 10 − 2 = 8 matches the last digit.
	 */
	public static boolean isValidEan(String ean) {
		if (ean.length() != 13 && ean.length() != 8) {
			return false;
		}
		
		if(ean.length() == 8) {
			// Padding an 8-digit code with five zeros lines its digits up with the same
			// alternating weights as a 13-digit code.
			ean = "00000" + ean;
		}
		
		String checkDigit = ean.substring(ean.length() - 1, ean.length());
		int number = 0; 
		for(int i = 0; i < ean.length() - 1; ++i) {
			String part = ean.substring(i, i + 1);
			Integer tmpnumber = 0;
			try {
				tmpnumber = Integer.parseInt(part);	
			} catch (Exception e) {
				// A non-digit character counts as 0 in the sum, and a non-digit check character
				// can never match.
				tmpnumber = 0;
			}
			
			number += (i % 2 == 0) ? (tmpnumber * 1) : (tmpnumber * 3);
		}

		// A sum that is a multiple of 10 gives 10 here, which is mapped to check digit 0.
		number = 10 - number % 10;
		if(number == 10) {
			number = 0;
		}

		if(checkDigit.equals(number + "")) {
			return true;
		}
		
		return false;
	}
	
	public static String readText(InputStream stream) throws IOException {
		return readTextDecoded(stream, false);
	}
	
	
	/**
	 * Each line gets a trailing "\n", so non-empty text always ends with a newline.
	 * InputStreamReader uses the platform default charset. An IOException during reading is
	 * printed and the text read so far is returned, while the stream is closed in every case.
	 */
	public static String readTextDecoded(InputStream stream, Boolean isCompressed) throws IOException {
		//read file from the server
		InputStreamReader isr = isCompressed ? 
				new InputStreamReader(new GZIPInputStream(stream)) : new InputStreamReader(stream);
		BufferedReader rd = new BufferedReader(isr);
		String line;
		StringBuilder resultbuilder = new StringBuilder();
		try {
			while ((line = rd.readLine()) != null) {
				resultbuilder.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return resultbuilder.toString();
	}
	
	public static Date getPickerDate(DatePicker datePicker) {
        int day = datePicker.getDayOfMonth();
        // DatePicker months are zero-based, as Calendar.set expects, so the value is passed on
        // unchanged.
        int month = datePicker.getMonth();
        int year =  datePicker.getYear();
        
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the hour, minute, second and millisecond stay those
        // of the current time.
        calendar.set(year, month, day);
        
        return calendar.getTime();
	}
}

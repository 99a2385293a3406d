/*
 * Fetches the text body of a URL on its own thread and collects it in a buffer that callers read
 * afterwards. run() passes the stored URL to getJsonData, which appends each response line; an
 * exception is only logged, and the buffer keeps whatever was read before it.
 */
package kr.co.elvotra.voicebox;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class S00_RunHttp extends Thread {

	String strurl;
	StringBuffer json_data = new StringBuffer();
	
	public S00_RunHttp(String strurl) {
		this.strurl = strurl;
	}
	
	public void run() {
		getJsonData(strurl);
	}
	
	 public void getJsonData(String serverUrl) {
	  
			BufferedReader br = null;
		 try {
		  
		  URL url = new URL(serverUrl);
		  HttpURLConnection conn = (HttpURLConnection) url.openConnection() ;
		  br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		  
		  Log.i("buffer",br.toString());
		  
		  // readLine strips line terminators, so lines are joined with no separator; the loop ends
		  // at end of stream.
		  while( true ) {
		   String line = br.readLine() ;
		   if( line == null )
		    break ;
		   json_data.append(line) ;
		  
		  }
		  
			 } catch (Exception e) {
			  Log.d("getJsonData", "catch : ", e);
				 
			 } finally {
			  try {
			   br.close();
			  } catch (Exception e) {
			   Log.d("getJsonData", "catch : ", e);
			  }
			 }
	 }
	 
	 public StringBuffer getJson_data() {
		return json_data;
	}
}

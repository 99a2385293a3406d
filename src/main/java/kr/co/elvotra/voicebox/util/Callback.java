/*
 * Serializable listener interface receiving a string-keyed map of result values.
 */
package kr.co.elvotra.voicebox.util;

import java.io.Serializable;
import java.util.HashMap;

public interface Callback extends Serializable{
	public void callback(HashMap<String, Object> callbackParamsMap);
}

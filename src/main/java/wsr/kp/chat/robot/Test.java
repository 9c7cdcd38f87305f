/*
 * Holds a RobotManage built with the key "22" and a helper that posts any entity as a UTF-8 JSON
 * body through the shared Volley queue at a priority the caller chooses.
 */
package wsr.kp.chat.robot;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.Charset;

import wsr.kp.chat.robot.utils.RobotManage;
import wsr.kp.common.net.RequestManager;

public class Test {
	RobotManage robotManage = new RobotManage("22") {
		@Override
		public void onRobotNetError(int what) {

		}

		@Override
		public void onKoalaRightResponse(int what, String response, int model) {

		}

		@Override
		public void onKoalaErrorResponse(int what, String response, int model) {

		}

		@Override
		public void onRobotResponse(int what, String response, int model) {

		}
	};

	protected void getRobotResponse(final Object entity, String url, final Request.Priority priority) {
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
			}
		};

		Response.Listener<String> listener = new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

			}
		};

		// getBody serialises the entity with fastjson when Volley sends the request and applies no
		// encryption. getPriority lets the queue order this request against others.
		StringRequest stringRequest = new StringRequest(Request.Method.POST, url, listener, errorListener) {
			@Override
			public byte[] getBody() throws AuthFailureError {
				String strJson = JSON.toJSONString(entity);
				return strJson.getBytes(Charset.forName("utf-8"));
			}

			@Override
			public Priority getPriority() {
				return priority;
			}
		};
		// Tagging with this Test instance's hashCode lets cancelAll drop its requests together.
		// The next line sets a timeout of 10 * 2000 = 20000 ms with one retry, and the 1.0
		// multiplier raises the retry's timeout to 40000 ms.
		stringRequest.setTag(hashCode());
		// 设置超时 重试一次
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 2000, 1, 1.0f));

		RequestManager.getRequestQueue().add(stringRequest);
	}
}

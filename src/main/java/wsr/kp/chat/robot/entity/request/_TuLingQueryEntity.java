/*
 * data stays null until setData is called, and both page ints default to 0. timestamp is held as a
 * string, so any formatting has to happen before it is set.
 */
package wsr.kp.chat.robot.entity.request;

/**
 * Request body of the Tuling knowledge-base query (selectfaq): the api key, a timestamp and the
 * page wanted.
 */
public class _TuLingQueryEntity {

	private String key;
	private String timestamp;
	private DataEntity data;

	public void setKey(String key) {
		this.key = key;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	public String getKey() {
		return key;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public DataEntity getData() {
		return data;
	}

	/**
	 * pageNumber and pageSize have the same names as the paging fields echoed back in
	 * TuLingQueryEntity's data.
	 */
	public static class DataEntity {

		private int pageNumber;
		private int pageSize;

		public void setPageNumber(int pageNumber) {
			this.pageNumber = pageNumber;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		public int getPageNumber() {
			return pageNumber;
		}

		public int getPageSize() {
			return pageSize;
		}
	}
}

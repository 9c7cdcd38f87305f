/*
 * data nests the paging fields beside the item list. pageNumber and pageSize have the same names
 * as the request's DataEntity, and totalPage is added on top. Counting pages from 1, pageNumber 2
 * with totalPage 3 leaves one page, page 3, still to fetch.
 */
package wsr.kp.chat.robot.entity.response;

import java.util.List;

/**
 * Reply of the Tuling knowledge-base query: code is one of the *_KNOWLEDGE values of
 * TuLingConfig, data the page of question/answer pairs.
 */
public class TuLingQueryEntity {

	private int code;
	/**
	 * data stays null when absent, so a caller must check it before reading the list or the page
	 * counts.
	 */
	private DataEntity data;

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public DataEntity getData() {
		return data;
	}

	public static class DataEntity {

		private int pageNumber;
		private int pageSize;
		private int totalPage;
		/**
		 * list is null when absent, which differs from an empty page, so a caller must check for
		 * null before iterating.
		 */
		private List<ListEntity> list;

		public void setPageNumber(int pageNumber) {
			this.pageNumber = pageNumber;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		public void setTotalPage(int totalPage) {
			this.totalPage = totalPage;
		}

		public void setList(List<ListEntity> list) {
			this.list = list;
		}

		public int getPageNumber() {
			return pageNumber;
		}

		public int getPageSize() {
			return pageSize;
		}

		public int getTotalPage() {
			return totalPage;
		}

		public List<ListEntity> getList() {
			return list;
		}

		/**
		 * Each item holds an int id, which reads as 0 if absent, plus one question and its answer
		 * as strings.
		 */
		public static class ListEntity {

			private int id;
			private String question;
			private String answer;

			public void setId(int id) {
				this.id = id;
			}

			public void setQuestion(String question) {
				this.question = question;
			}

			public void setAnswer(String answer) {
				this.answer = answer;
			}

			public int getId() {
				return id;
			}

			public String getQuestion() {
				return question;
			}

			public String getAnswer() {
				return answer;
			}
		}
	}
}

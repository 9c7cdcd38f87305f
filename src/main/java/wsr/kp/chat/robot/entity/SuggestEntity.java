/*
 * Holds one suggestion item, which can be an FAQ list entry, a TuLing menu entry or a TuLing news
 * entry. Each kind has its own field and setter, and nothing links the three, so any field not set
 * stays null. Callers must know which kind they stored and read the matching getter.
 */
package wsr.kp.chat.robot.entity;

import wsr.kp.chat.entity.result.ModelFaqListEntity;
import wsr.kp.chat.robot.entity.response.TuLingMenusEntity;
import wsr.kp.chat.robot.entity.response.TuLingNewsEntity;

/**
 * Kp
 * 具体的返回式对象的封装
 */

public class SuggestEntity {

	private ModelFaqListEntity.ResultEntity.FaqListEntity mFaqListEntity;
	private TuLingMenusEntity.ListEntity mMenuEntity;
	private TuLingNewsEntity.ListEntity mListEntity;

	public ModelFaqListEntity.ResultEntity.FaqListEntity getFaqListEntity() {
		return mFaqListEntity;
	}

	public void setFaqListEntity(ModelFaqListEntity.ResultEntity.FaqListEntity faqListEntity) {
		mFaqListEntity = faqListEntity;
	}

	public TuLingMenusEntity.ListEntity getMenuEntity() {
		return mMenuEntity;
	}

	public void setMenuEntity(TuLingMenusEntity.ListEntity menuEntity) {
		mMenuEntity = menuEntity;
	}

	public TuLingNewsEntity.ListEntity getListEntity() {
		return mListEntity;
	}

	public void setListEntity(TuLingNewsEntity.ListEntity listEntity) {
		mListEntity = listEntity;
	}
}

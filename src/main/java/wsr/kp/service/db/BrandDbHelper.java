/*
 * Caches brand records per user account in the greenDAO BrandInfo table and reads them back.
 * getInstance creates the singleton and sets the static DaoSession that all other methods use, so
 * it has to be called first. replaceAllBrandInfo writes a server BandEntity into the table inside
 * one transaction and stamps every row with the response's fetch time. getLastFetchTime reads that
 * stamp back from the first stored row for the account.
 */
package wsr.kp.service.db;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.BrandInfo;
import wsr.kp.common.greendao.BrandInfoDao;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.service.entity.response.BandEntity;

public class BrandDbHelper {

    private static DaoSession daoSession;
    public static BrandDbHelper instance;

    private BrandDbHelper() {

    }

    public static BrandDbHelper getInstance() {
        if (instance == null) {
            instance = new BrandDbHelper();
            daoSession = LocalApplication.getInstance().getDaoSession();
        }

        return instance;
    }

    public boolean existBrandInfoById(int brandId, String userAccount) {
        QueryBuilder<BrandInfo> qb = daoSession.getBrandInfoDao().queryBuilder();
        qb.where(qb.and(BrandInfoDao.Properties.BrandId.eq(brandId), BrandInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.buildCount().count() > 0;
    }

    public Long saveBrandInfo(BrandInfo model) {
        return daoSession.getBrandInfoDao().insert(model);
    }

    public void saveBrandInfoList(List<BrandInfo> models) {
        for (BrandInfo info : models) {
            daoSession.getBrandInfoDao().insert(info);
        }
    }

    public BrandInfo getBrandInfoByBrandId(int brandId, String userAccount) {
        QueryBuilder<BrandInfo> qb = daoSession.getBrandInfoDao().queryBuilder();
        qb.where(qb.and(BrandInfoDao.Properties.BrandId.eq(brandId), BrandInfoDao.Properties.UserAccount.eq(userAccount)));
        return qb.list().get(0);
    }

    public List<BrandInfo> getBrandInfoList(String userAccount) {
        QueryBuilder<BrandInfo> qb = daoSession.getBrandInfoDao().queryBuilder();
        qb.where(BrandInfoDao.Properties.UserAccount.eq(userAccount));
        return qb.list();
    }

    /**
     * Returns an empty string when the account has no rows or the query throws, so callers get ""
     * instead of an exception. Reading only the first row is enough when the rows come from one
     * replaceAllBrandInfo call, because that call gives all of them the same fetch time.
     */
    public String getLastFetchTime(String userAccount) {
        String result = "";
        try {
            List<BrandInfo> list = getBrandInfoList(userAccount);
            if (list == null || list.size() == 0) {

            } else {
                result = list.get(0).getLast_fetch_time();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * insertOrReplace overwrites a stored row with the same key instead of failing, and rows that
     * are not in the new list stay in the table. If Integer.parseInt meets a non-numeric brand
     * type, the NumberFormatException escapes run and runInTx rolls back every row of this call.
     */
    public void replaceAllBrandInfo(final BandEntity entity, final String account) {
        final List<BandEntity.ResultBean.ListBean> updateList = entity.getResult().getList();
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < updateList.size(); i++) {
                    BrandInfo info = new BrandInfo();
                    BandEntity.ResultBean.ListBean listBean = updateList.get(i);

                    info.setLast_fetch_time(entity.getResult().getLast_fetch_time());
                    info.setBrandId(updateList.get(i).getBrandId());
                    info.setBrandName(updateList.get(i).getBrandName());
                    info.setBrandType(Integer.parseInt(updateList.get(i).getBrandType()));
                    info.setUserAccount(account);
                    daoSession.getBrandInfoDao().insertOrReplace(info);
                }
            }
        });

    }


}

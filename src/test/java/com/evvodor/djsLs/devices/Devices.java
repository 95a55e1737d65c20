package com.evvodor.djsLs.devices;

import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.greenDao.Mall_Prt_InfoDao;

/** The printer rows the printer screen (管理 → 打印机) seeds, as the device tests read and point them. */
final class Devices {

    private Devices() {
    }

    static Mall_Prt_Info printer(String prtId) {
        Mall_Prt_InfoDao dao = BaseApp.getInstance().getOrderDaoSession().getMall_Prt_InfoDao();
        dao.detachAll();
        return dao.queryBuilder().where(Mall_Prt_InfoDao.Properties.Prt_id.eq(prtId)).unique();
    }

    /** Points a seeded printer at the printer stand-in, as its edit dialog saves a network printer. */
    static void useNetPrinter(String prtId, stubs.devices.NetPrinterStandIn standIn) {
        Mall_Prt_Info p = printer(prtId);
        p.setPrt_lj_dk("dcWk");
        p.setIp_adr(standIn.address());
        BaseApp.getInstance().getOrderDaoSession().getMall_Prt_InfoDao().update(p);
    }
}

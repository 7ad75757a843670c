package app.core.data.source;

import app.core.data.source.dao.LogoDao;

import l.m.b.i_2;

/**
 * Holds the logo DAO given at construction. The field is final and never replaced.
 */
public final class AppRepository {
    public final LogoDao appDao;

    public AppRepository(LogoDao logoDao) {
        i_2.e(logoDao, "appDao");
        this.appDao = logoDao;
    }
}

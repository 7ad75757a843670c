package com.example.esportlogocreator.core.data.source.local.room.database;

import app.core.data.source.dao.LogoDao;

import i.t.l_2;

/**
 * Database type whose subclass AppDatabase_Impl supplies the LogoDao instance.
 */
public abstract class AppDatabase extends l_2
{
    public abstract LogoDao getLogoDao();
}

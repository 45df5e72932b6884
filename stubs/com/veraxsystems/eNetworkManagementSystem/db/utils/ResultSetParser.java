package com.veraxsystems.eNetworkManagementSystem.db.utils;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the host's reader of a query's result set.
 */
public abstract class ResultSetParser {
	public abstract Object parse(ResultSet rs) throws SQLException;
}

package com.veraxsystems.eNetworkManagementSystem.module;

import java.sql.SQLException;
import java.util.Collection;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.db.utils.ResultSetParser;

/**
 * Stand-in for the host's core: the managed objects' settings and the host's database.
 */
public interface ICoreModule {
	Collection<ManagedObjectSpecificDataDTO> getManagedApplicationSpecificParameters(Long managedObjectId);

	/**
	 * Runs a query with its ? parameters and returns what the parser makes of its result set.
	 */
	Object executeQuery(String query, ResultSetParser parser, Object... params) throws SQLException;

	/**
	 * Runs a statement with its ? parameters and returns the count of rows it changed.
	 */
	int executeUpdate(String query, Object... params) throws SQLException;
}

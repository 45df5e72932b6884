package fenberen.bss.enetworkmanagementsystem.modules.model;

import com.veraxsystems.eNetworkManagementSystem.db.utils.ResultSetParser;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps any result set to a new MrvTest whose fields all stay at zero.
 */
public class MrvTestParser extends ResultSetParser {

				@Override
				public Object parse(ResultSet resultSet) throws SQLException {
								// The result set is not read; an empty test is returned
								return new MrvTest();
				}

}

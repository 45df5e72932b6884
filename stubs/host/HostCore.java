package host;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.db.utils.ResultSetParser;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;

/**
 * Stand-in for the host's core. It keeps each managed object's settings in memory and reaches the
 * host's database over JDBC, at the URL of the system property host.db.url (user host.db.user,
 * password host.db.password); by default the local MariaDB database test as root.
 */
public class HostCore implements ICoreModule {
	private final String url = System.getProperty("host.db.url", "jdbc:mariadb://localhost:3306/test");
	private final String user = System.getProperty("host.db.user", "root");
	private final String password = System.getProperty("host.db.password", "");
	private Map<Long, Collection<ManagedObjectSpecificDataDTO>> parameters = new HashMap<Long, Collection<ManagedObjectSpecificDataDTO>>();

	public void setManagedApplicationSpecificParameters(Long managedObjectId,
			Collection<ManagedObjectSpecificDataDTO> values) {
		parameters.put(managedObjectId, values);
	}

	@Override
	public Collection<ManagedObjectSpecificDataDTO> getManagedApplicationSpecificParameters(Long managedObjectId) {
		return parameters.get(managedObjectId);
	}

	@Override
	public Object executeQuery(String query, ResultSetParser parser, Object... params) throws SQLException {
		Connection connection = DriverManager.getConnection(url, user, password);
		try {
			return parser.parse(prepare(connection, query, params).executeQuery());
		} finally {
			connection.close();
		}
	}

	@Override
	public int executeUpdate(String query, Object... params) throws SQLException {
		Connection connection = DriverManager.getConnection(url, user, password);
		try {
			return prepare(connection, query, params).executeUpdate();
		} finally {
			connection.close();
		}
	}

	private static PreparedStatement prepare(Connection connection, String query, Object... params)
			throws SQLException {
		PreparedStatement statement = connection.prepareStatement(query);
		for (int i = 0; i < params.length; i++) {
			statement.setObject(i + 1, params[i]);
		}
		return statement;
	}
}

/* Part of the stand-in backend: its in-memory tables of rows. */
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

	private final Map<String, List<Map<String, Object>>> tables = new HashMap<String, List<Map<String, Object>>>();
	private final Map<String, Integer> ids = new HashMap<String, Integer>();

	public synchronized List<Map<String, Object>> all(String table) {
		List<Map<String, Object>> rows = tables.get(table);
		if (rows == null) {
			rows = new ArrayList<Map<String, Object>>();
			tables.put(table, rows);
		}
		return rows;
	}

	/** Stores a row and gives it the next Id of its table. */
	public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
		Integer id = ids.get(table);
		id = id == null ? 1 : id + 1;
		ids.put(table, id);
		Map<String, Object> stored = new LinkedHashMap<String, Object>();
		stored.put("Id", id);
		stored.putAll(row);
		all(table).add(stored);
		return stored;
	}

	public synchronized List<Map<String, Object>> find(String table, String field, Object value) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : all(table)) {
			if (same(row.get(field), value)) {
				out.add(row);
			}
		}
		return out;
	}

	public synchronized Map<String, Object> first(String table, String field, Object value) {
		List<Map<String, Object>> rows = find(table, field, value);
		return rows.isEmpty() ? null : rows.get(0);
	}

	public synchronized boolean delete(String table, String field, Object value) {
		return all(table).removeAll(find(table, field, value));
	}

	static boolean same(Object a, Object b) {
		return a == null ? b == null : b != null && String.valueOf(a).equals(String.valueOf(b));
	}

	/** A row from pairs: row("Name", "x", "Age", 3). */
	public static Map<String, Object> row(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i + 1 < kv.length; i += 2) {
			m.put(String.valueOf(kv[i]), kv[i + 1]);
		}
		return m;
	}
}

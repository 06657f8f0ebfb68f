package dev.velletro.ether.jdbc.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;

public class Query implements IQuery {

	private final StringBuilder query;

	private Query(final Builder builder) {
		// This is the builder's own StringBuilder instance, so calls on the builder after build()
		// still change this query's text.
		this.query = builder.query;
	}

	/**
	 * Genera una intancia de un prepareStatement
	 *
	 * @see PreparedStatement
	 * @param connection es la conexion activa a la db
	 */
	public PreparedStatement preparedStatement(final Connection connection) throws SQLException {

		// Only this variant logs the SQL text; the generated-keys variant below does not.
		LOGGER.log(Level.INFO, this.query.toString());
		return connection.prepareStatement(this.query.toString());
	}

	/**
	 * Genera una intancia del prepareStatement que retorna las llaves generadas
	 *
	 * @see PreparedStatement
	 * @param connection es la conexion activa a la db
	 */
	public PreparedStatement preparedStatementReturnGeneratedKeys(final Connection connection) throws SQLException {

		return connection.prepareStatement(this.query.toString(), Statement.RETURN_GENERATED_KEYS);
	}

	/**
	 * Retorna de forma primitiva el query que se ha armado
	 */
	public String getString() {

		return this.query.toString();
	}

	public static class Builder {
		private final StringBuilder query = new StringBuilder();
		/**
		 * Set only by select(), insert() and insertInto(). It stays null otherwise, which
		 * columnNames() treats like any non-insert header.
		 */
		String header;
		String[] columnNames;

		/**
		 * Establece los nombres de las columnas y encapsula los nombres de las columnas
		 * si el header es "INSERT" o "INSERT INTO" se encapsulan los nombres de las
		 * columnas entre parentesis
		 *
		 * @param columnNames nombres de las columnas de la tabla
		 */
		public Builder columnNames(final String[] columnNames) {
			this.columnNames = columnNames;
			this.query.append(" ");
			// The check uses the exact padded strings stored by insert() and insertInto(), so one
			// of them must come before columnNames() to get parentheses. For example,
			// insertInto().tableName("t").columnNames({"a","b"}) gives " INSERT INTO  t  (a, b) ".
			if (" INSERT ".equals(this.header) || " INSERT INTO ".equals(this.header)) {
				this.query.append("(");
				this.query.append(columns());
				this.query.append(")");
			} else {
				this.query.append(columns());
			}
			this.query.append(" ");
			return this;
		}

		/**
		 * Genera el encabezado para realizar un select
		 */
		public Builder select() {
			this.query.append(" SELECT ");
			this.header = " SELECT ";
			return this;
		}

		/**
		 * Coloca el nombre de la tabla donde se realizara la sentencia sql
		 *
		 * @param tableName Nombre de la tabla. utilice el nombre con el que fue creada
		 *                  en la base de datos
		 */
		public Builder tableName(final String tableName) {
			// A null or blank name adds nothing, leaving the surrounding keywords next to each
			// other.
			if (tableName != null && !tableName.isBlank()) {
				this.query.append(" ");
				this.query.append(tableName);
				this.query.append(" ");
			}
			return this;
		}

		/**
		 * genera un select * para obtener toda la informacion de una tabla
		 */
		public Builder selectAllColumns(final String tableName) {
			// This appends with no leading space and sets no header. A null tableName makes
			// String.replace throw NullPointerException.
			this.query.append("SELECT * FROM ${table_name}".replace("${table_name}", tableName));
			return this;
		}

		/**
		 * genera el where a la sentencia sql y los argumentos completos
		 *
		 * @param conditions argumentos para realizar la sentencia ej. (id = ? AND nombre
		 *                   = ?)
		 */
		public Builder where(final String conditions) {
			// A null or blank condition drops the WHERE keyword as well, so the statement is left
			// with no filter. Nothing is appended after the conditions.
			if (conditions != null && !conditions.isBlank()) {
				this.query.append(" WHERE ");
				this.query.append(conditions);
			}
			return this;
		}

		/**
		 * Genera el "WHERE" para ser usado constructor
		 */
		public Builder where() {
			this.query.append(" WHERE ");
			return this;
		}

		/**
		 * Genera el "DISTINCT" para ser usado constructor
		 */
		public Builder distinct() {
			this.query.append(" DISTINCT ");
			return this;
		}

		/**
		 * Genera el "FROM" para ser usado constructor
		 */
		public Builder from() {
			this.query.append(" FROM ");
			return this;
		}

		/**
		 * Genera el WHERE NOT para ser usado constructor
		 */
		public Builder whereNot() {
			this.query.append(" WHERE NOT ");
			return this;
		}

		/**
		 * Genera el "NOT" para ser usado constructor
		 */
		public Builder not() {
			this.query.append(" NOT ");
			return this;
		}

		/**
		 * Genera el "ORDER BY" para ser usado constructor
		 */
		public Builder orderBy() {
			this.query.append(" ORDER BY ");
			return this;
		}

		public Builder order() {
			this.query.append(" ORDER ");
			return this;
		}

		public Builder by() {
			this.query.append(" BY ");
			return this;
		}

		/**
		 * Permite agregar un string personalizado desde el constructor.
		 */
		public Builder addText(final String text) {
			// The text goes in verbatim between spaces. A null argument is written as the word
			// null by StringBuilder.
			this.query.append(" ");
			this.query.append(text);
			this.query.append(" ");
			return this;
		}

		/**
		 * Genera el "IS" para ser usado constructor
		 */
		public Builder is() {
			this.query.append(" IS ");
			return this;
		}

		/**
		 * permite agregar un "IS NULL" para validar que una columna sea null
		 */
		public Builder isNull() {
			this.query.append(" IS NULL ");
			return this;
		}

		public Builder isNotNull() {
			this.query.append(" IS NOT NULL ");
			return this;
		}

		/**
		 * Genera el "OR" para ser usado constructor
		 */
		public Builder or() {
			this.query.append(" OR ");
			return this;
		}

		/**
		 * Genera el "AND" para ser usado constructor
		 */
		public Builder and() {
			this.query.append(" AND ");
			return this;
		}

		/**
		 * Genera un "NULL" para verificacion en conjunto con el WHERE
		 */
		public Builder NULL() {
			this.query.append(" NULL ");
			return this;
		}

		/**
		 * Genera el "ASC" para ser usado constructor
		 */
		public Builder asc() {
			this.query.append(" ASC ");
			return this;
		}

		/**
		 * Genera el "DESC" para ser usado constructor
		 */
		public Builder desc() {
			this.query.append(" DESC ");
			return this;
		}

		/**
		 * Genera el "LIMIT" para ser usado constructor
		 */
		public Builder limit() {
			this.query.append(" LIMIT ");
			return this;
		}

		/**
		 * Genera el "INSERT" para el uso del builder
		 */
		public Builder insert() {
			this.query.append(" INSERT ");
			this.header = " INSERT ";
			return this;
		}

		/**
		 * Genera el INSERT INTO para ser usado en el builder
		 */
		public Builder insertInto() {
			this.query.append(" INSERT INTO ");
			this.header = " INSERT INTO ";
			return this;
		}

		/**
		 * genera un INTO para ser usado en el builder
		 */
		public Builder into() {
			this.query.append(" INTO ");
			return this;
		}

		/**
		 * genera un VALUES para ser usado en el builder
		 */
		public Builder values() {
			this.query.append(" VALUES ");
			return this;
		}

		/**
		 * genera un UPDATE para ser usado en el builder
		 */
		public Builder update() {
			// Leaves header unchanged, so a later columnNames() call follows whatever header was
			// set before. delete() behaves the same.
			this.query.append(" UPDATE ");
			return this;
		}

		/**
		 * genera un SET para ser usado en el builder
		 */
		public Builder set() {
			this.query.append(" SET ");
			return this;
		}

		/**
		 * genera un delete para ser usado en el builder
		 */
		public Builder delete() {
			this.query.append(" DELETE ");
			return this;
		}

		/**
		 * encapsula el parametro suministrado, ej. si se asigna 5. el resultado se vera
		 * (?,?,?,?,?)
		 *
		 * @param parameter numero de parametros
		 */
		public Builder insertParameters(final int parameter) {
			// A zero or negative count appends nothing. For example, 3 gives " (?,?,?) ".
			if (parameter > 0) {
				this.query.append(" ");
				this.query.append("(");
				for (int i = 0; i < parameter; i++) {
					if ((i + 1) == parameter) {
						this.query.append("?");
					} else {
						this.query.append("?");
						this.query.append(",");
					}
				}
				this.query.append(")");
				this.query.append(" ");
			}
			return this;
		}

		/**
		 * genera mas argumentos para un select con parametros.
		 *
		 * @param conditions argumentos con un jerarquia distinta a un array con el
		 *                   operador logico AND u OR tambien utiliza un "=" para
		 *                   comparar campos. ej.(id = ? AND cod_empresa = ? OR
		 *                   name='lorem')
		 */
		public Builder conditions(final String conditions) {
			if (conditions != null && !conditions.isBlank()) {
				this.query.append(" ");
				this.query.append(conditions);
				this.query.append(" ");
			}
			return this;
		}

		/**
		 * encapsula la construccion del query
		 */
		public Query build() {

			return new Query(this);
		}

		/**
		 * Retorna los nombres de las columnas separadas por comas ej. id, user_id,
		 * name, lastname
		 */
		private String columns() {
			final StringBuilder sb = new StringBuilder();
			// A null columnNames array throws NullPointerException here. An empty array yields an
			// empty string, so an insert header produces "()".
			for (int i = 0; i < this.columnNames.length; i++) {
				if ((i + 1) == this.columnNames.length) {
					sb.append(this.columnNames[i]);
				} else {
					sb.append(this.columnNames[i]);
					sb.append(", ");
				}
			}
			return sb.toString();
		}

	}
}

/*
 * Marks dynamic responses as not cacheable. Each request URI is tested against a file-type suffix
 * pattern, and only URIs that do not match get no-cache headers before the request continues down
 * the chain.
 */
package com.gardania.filters;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(value = "/*")
public class CacheControlFilter implements Filter {
	// file types to not set no-cache for:
	private static final String URI_REGEX = ".*(css|jpg|png|gif|js|json|map|ico|svg|ttf|woff2|dwr)$";
	private static final Logger LOGGER = LoggerFactory.getLogger(CacheControlFilter.class);

	@Override
	public void init(FilterConfig fConfig) {
		LOGGER.debug("Cache control filter is being placed into service");
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		String requestURI = ((HttpServletRequest) request).getRequestURI();
		// matches() needs the whole URI to fit the pattern, which only demands that it end in one
		// of the listed extensions, with no dot required. Both /app/style.css and a path ending in
		// /json match, so they keep their normal caching. getRequestURI excludes the query string,
		// so a suffix such as ?v=2 does not affect the test.
		if (!requestURI.matches(URI_REGEX)) {
			LOGGER.debug("Set cache control filter for request: {}", requestURI);
			((HttpServletResponse) response).setHeader("Pragma", "no-cache");
			((HttpServletResponse) response).setHeader("Cache-Control", "private, no-cache, no-store, must-revalidate, no-transform, max-age=0"); // HTTP 1.1.
			((HttpServletResponse) response).setDateHeader("Expires", -1); // Proxies.
		}
		chain.doFilter(request, response);
	}

	@Override
	public void destroy() {
		LOGGER.debug("Cache control filter is being taken out of service");
	}
}

package com.gardania.filters;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(value = "/*")
public class CharacterEncodingFilter implements Filter {
	// file types to not set character encoding for:
	private static final String URI_REGEX = ".*(css|jpg|png|gif|js|json|map|ico|svg|ttf|woff2|dwr)$";
	private static final Logger LOGGER = LoggerFactory.getLogger(CharacterEncodingFilter.class);

	@Override
	public void init(FilterConfig fConfig) {
		LOGGER.debug("UTF-8 character encoding filter is being placed into service");
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		String requestURI = ((HttpServletRequest) request).getRequestURI();
		// Uses the same suffix list as the cache filter, so static assets keep their default
		// request encoding.
		if (!requestURI.matches(URI_REGEX)) {
			LOGGER.debug("Set character encoding for request: {} to UTF-8", requestURI);
			// This must run before any parameter or body is read, or it has no effect on that
			// request.
			request.setCharacterEncoding("UTF-8");
			// Admin resources read their form fields as request parameters; the container parses a
			// form body only until Jersey opens the body, so the parameters are read here first.
			if (requestURI.startsWith(((HttpServletRequest) request).getContextPath() + "/admin/api/")) {
				request.getParameterMap();
			}
		}
		// Reached for every request, whether or not the encoding was set.
		chain.doFilter(request, response);
	}

	@Override
	public void destroy() {
		LOGGER.debug("UTF-8 character encoding filter is being taken out of service");
	}
}
